package app.stub2;

/** Empty base of the GeneratedStub facade. */
public class StubBase {
}
