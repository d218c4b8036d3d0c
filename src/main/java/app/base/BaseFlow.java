package app.base;

/**
 * Declares no members; subclasses get all behaviour from o1.a_2.
 */
public abstract class BaseFlow extends o1.a_2 {

}
