// Stand-in for PubNub's grant-token model, a pattern permission (scrambled package and name): no members are called.
package LoricaDiseasedly;

public class PeronosporaceaeVentriculitic_2 {
}
