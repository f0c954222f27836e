// Stand-in for a Play Games achievement increment request: the achievement id and the steps.
package games;

public class IncrementRequest {
    public final String id;
    public final int steps;

    public IncrementRequest(String id, int steps) {
        this.id = id;
        this.steps = steps;
    }
}
