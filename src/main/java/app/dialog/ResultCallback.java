/*
 * Hands a GamePostFilterDialog to its implementer through a single onResult call.
 */
package app.dialog;

public interface ResultCallback
{
    void onResult(GamePostFilterDialog filterPostDialog);
}
