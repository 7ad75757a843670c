/*
 * Empty base class with no fields or methods.
 */
package app.model;

public class BaseModel {
}
