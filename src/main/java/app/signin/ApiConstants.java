/*
 * Final class with no members.
 */
package app.signin;

public final class ApiConstants{
}
