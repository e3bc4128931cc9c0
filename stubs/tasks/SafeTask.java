// Stand-in: the ads SDK's runnable base (internal, no served package holds it) that
// ads/RemoteCallHandler extends: running it runs execute().
package tasks;

public abstract class SafeTask implements Runnable {
    public abstract void execute();

    @Override
    public final void run() {
        execute();
    }
}
