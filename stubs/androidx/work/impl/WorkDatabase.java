// Stand-in for WorkManager's database: one transaction at a time, and its preference and work-spec tables.
package androidx.work.impl;

import java.util.concurrent.locks.ReentrantLock;

public class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    public final Object preferences;
    public final WorkSpecDao workSpecs;

    public WorkDatabase(Object preferences, WorkSpecDao workSpecs) {
        this.preferences = preferences;
        this.workSpecs = workSpecs;
    }

    public interface WorkSpecDao {
        WorkSpec i(String id);
    }

    public interface WorkSpec {
        boolean isEligible();
    }

    public void beginTransaction() {
        lock.lock();
    }

    /**
     * Empty here, though in Room endTransaction rolls back unless this was called first.
     */
    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
        lock.unlock();
    }

    public Object preferenceDao() {
        return preferences;
    }

    public WorkSpecDao workSpecDao() {
        return workSpecs;
    }
}
