package app.facade;

/** Empty base of the EmptyFacadeKt facade. */
public class AdManager {
}
