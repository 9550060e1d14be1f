/*
 * Hands Java callers the Kotlin lifecycle scope, so coroutines launched in it are cancelled once
 * the owner is destroyed.
 */
package scopes;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleScopes {
    /** The coroutine scope that ends with the owner's lifecycle. */
    public static CoroutineScope of(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
