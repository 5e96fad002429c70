// Stand-in for PubNub's file model of a file event (scrambled name): no members are called.
package OblationalMetairie;

public class PoretProtore_2 {
}
