// Stand-in for WorkManager's WorkSpec: the worker class, its input data (e) and its initial delay in ms (g).
package f2;

public class o_2 {
    public final Class workerClass;
    public w1.e_2 e;
    public long g;

    public o_2(Class workerClass) {
        this.workerClass = workerClass;
    }
}
