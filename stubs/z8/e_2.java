// Stand-in for Remote Config's RolloutAssignment encoder holder.
package z8;

public class e_2 {
    public static int a;
}
