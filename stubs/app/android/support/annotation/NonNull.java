// Stand-in for the Android support library's annotation, which Maven Central does not serve.
package android.support.annotation;

public @interface NonNull {
}
