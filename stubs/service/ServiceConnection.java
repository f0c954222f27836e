// Stand-in for the browser's custom-tabs service interface (the type a session keeps).
package service;

public interface ServiceConnection {
}
