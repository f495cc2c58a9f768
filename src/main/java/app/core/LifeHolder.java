package app.core;

/** The holder a chain keeps in its life queue; an observer of it (app.toast.TargetObserver) refreshes it on each change. */
public class LifeHolder {
    public final AdError2 chain;

    public LifeHolder(AdError2 chain) {
        this.chain = chain;
    }

    // nothing in the tree says what a refresh renews: subclasses override it
    public void refresh() {
    }
}
