/*
 * Empty class with a public no-argument constructor and no state.
 */
package app.logo.entity;

public class LogoStub {
    public LogoStub() {
    }
}
