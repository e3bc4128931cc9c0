// Stand-in: the chat SDK's moderated-message option (send anyway, edit, delete) under the shrunk name its
// callers use (android.support.v4.media.a_2, where the shrinker moved it); no served package holds it.
// up.a_2 and up.c_2 are its options.
package android.support.v4.media;

public abstract class a_2 {
}
