// Stand-in for androidx.fragment's SpecialEffectsController: an operation completes when its effects finish.
package androidx.fragment.app;

import java.util.HashSet;
import java.util.Set;

public abstract class SpecialEffectsController {
    public static class Operation {
        private final Set<Object> specialEffects = new HashSet<>();
        public boolean isComplete;

        public void markStartedSpecialEffect(Object signal) {
            specialEffects.add(signal);
        }

        public void completeSpecialEffect(Object signal) {
            if (specialEffects.remove(signal) && specialEffects.isEmpty()) {
                // Only the flag is set here; the library's operation also runs its completion
                // listeners when its last effect completes.
                isComplete = true;
            }
        }
    }
}
