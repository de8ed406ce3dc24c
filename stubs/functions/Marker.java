// Stand-in for the library Function interface merged into the app's callback objects.
package functions;

public interface Marker {
    Object apply(Object input);
}
