// Stand-in for the social SDK's share content that shares a camera effect.
package app.sharecontent;

public class CameraEffectShareContent {
}
