// Stand-in for androidx DefaultSpecialEffectsController.AnimationInfo.
package app.fragments;

public class AnimationInfo extends app.effects.EffectInfo { }
