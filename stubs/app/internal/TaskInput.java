// Stand-in: the task value that app/internal/TaskCallback handles, an SDK-internal type in no file
// and no served package; TaskCallback calls none of its members.
package app.internal;

public interface TaskInput {
}
