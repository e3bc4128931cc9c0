/*
 * Base for tasks that look up a method by class and method name through the owner, let the
 * subclass invoke it, and log the elapsed time. Because it runs through call, it can be submitted
 * to an executor.
 */
package ads;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/** A task that runs a method looked up by reflection and logs how long it took. */
public abstract class ReflectiveTask implements Callable {
    public final ReflectionHost owner;
    public final String className;
    public final String methodName;
    public final AdSettings.Builder builder;
    public Method method;
    public final int sampleId;
    public final int timeoutMs;

    public ReflectiveTask(
            ReflectionHost ownerObject,
            String className,
            String methodName,
            AdSettings.Builder builderRef,
            int timingsLogId,
            int iterationCount) {
        this.owner = ownerObject;
        this.className = className;
        this.methodName = methodName;
        this.builder = builderRef;
        this.sampleId = timingsLogId;
        this.timeoutMs = iterationCount;
    }

    public void execute() {
        try {
            long start = System.nanoTime();
            // The lookup repeats on every run, and the result is kept in method for invoke. A null
            // result ends the run without invoking or logging.
            method = owner.findMethod(className, methodName);
            if (method == null) return;
            invoke();
            TimingLogger timingsLogger = owner.logger;
            // A sampleId of Integer.MIN_VALUE turns timing off. For example, 2,500,000 ns elapsed
            // is logged as 2500 microseconds.
            if (timingsLogger != null && sampleId != Integer.MIN_VALUE) {
                long elapsedMicros = (System.nanoTime() - start) / 1_000L;
                timingsLogger.log(timeoutMs, sampleId, elapsedMicros, null, null);
            }
        } catch (IllegalAccessException | InvocationTargetException ignored) {
            // Silently ignore
        }
    }

    @Override
    public Object call() {
        // Exceptions other than the two caught in execute reach the caller; the result is always
        // null.
        execute();
        return null;
    }

    /** Runs reflective logic. */
    public abstract void invoke() throws IllegalAccessException, InvocationTargetException;
}
