// Stand-in for androidx DefaultSpecialEffectsController.SpecialEffectsInfo: completes its operation.
package app.effects;

public class EffectInfo {
    public boolean completed;

    public void complete() { completed = true; }
}
