package TorteTor;

/**
 * An endpoint whose call yields a T (the builders of the small folders extend it).
 */
public interface CollectsEntozoon_2<T> {
}
