// Stand-in for the future a Guava atomic helper compares and sets on (a parameter type of the merged helper).
package app.futures;

public class ChangeKey {
}
