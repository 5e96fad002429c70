package PrivoTro;

/**
 * Outcome of a reward ad, besides the show outcomes: InformalNursekeeper = loaded,
 * ScientificoromanticYowlers = failed to load.
 */
public abstract class AcuminoseUnderfeet_2 extends CollectsEntozoon_2 {
    public abstract void InformalNursekeeper(String scene, String format, String adUnit);

    public abstract void ScientificoromanticYowlers(String scene, String format, String errorCode);
}
