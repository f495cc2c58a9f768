package app.base.util.function;

/** Takes three values (page callbacks: page, result, extra). */
public interface JunkConsumer<A, B, C> {
    void accept(A a, B b, C c);
}
