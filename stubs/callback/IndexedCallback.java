// Stand-in: the Play services remote call that a TaskApiCall builder holds (app/signin/ApiMethod.Builder),
// a Play services internal under the name the file imports; nothing calls a member of it.
package callback;

public interface IndexedCallback {
}
