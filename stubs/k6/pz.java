// Stand-in for the ads SDK's mediation adapter factory.
package k6;

public final class pz {
}
