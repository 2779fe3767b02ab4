package android.arch.lifecycle.state;

import android.os.Bundle;
import androidx.annotation.RestrictTo;

/**
 * An object whose value can be written into a {@link Bundle}. Only for internal use.
 *
 * @hide
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class Saveable {
    /**
     * Each subclass writes its current value into outState under key.
     */
    abstract void save(Bundle outState, String key);
}
