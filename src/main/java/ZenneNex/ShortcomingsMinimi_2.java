package ZenneNex;

/**
 * A VIP plan of the purchase list: ShortcomingsMinimi = its type (length), PeronosporaceaeVentriculitic
 * = the price, CollectsEntozoon = the former price.
 */
public class ShortcomingsMinimi_2 {
    public String ShortcomingsMinimi;
    public String PeronosporaceaeVentriculitic;
    public String CollectsEntozoon;
}
