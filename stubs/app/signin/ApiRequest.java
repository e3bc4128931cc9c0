// Stand-in: the Play services API call runner that app/signin/ApiRecord holds with its GoogleApi (internal
// to play-services-base, no public form); nothing calls a member of it.
package app.signin;

public abstract class ApiRequest {
}
