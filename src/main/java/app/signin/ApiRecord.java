/*
 * Holds an ApiRequest container, an integer api id and a GoogleApi instance in final fields set
 * once by the constructor.
 */
package app.signin;

public final class ApiRecord {

    public final ApiRequest container;
    public final int apiId;
    public final com.google.android.gms.common.api.GoogleApi<?> api;

    public ApiRecord(ApiRequest container, int api, com.google.android.gms.common.api.GoogleApi<?> api2) {
        this.container = container;
        this.apiId = api;
        this.api = api2;
    }
}
