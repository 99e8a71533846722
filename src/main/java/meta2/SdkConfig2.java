package meta2;

/** Empty base of the FileFacadeB facade. */
public class SdkConfig2 {
}
