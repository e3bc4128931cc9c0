/*
 * A member-less r3.e_2 implementation, expected as the target of DispatchRunnable kind 0.
 */
package app.dispatch;

public final class EmptyCallback implements r3.e_2 {
}
