package mutation;

import common.FieldValue;

import model.Values;

import proto.Value;

/** Overwrites previous value when applying mutations to a remote value. */
public class OverwriteCombiner implements Combiner {

  private OverwriteCombiner() {}

  public static OverwriteCombiner getInstance() {
    return instance;
  }

  @Override
  public Value apply(Value baseValue, FieldValue transformResult) {
    return Values.of(transformResult, baseValue);
  }

  /**
   * Only the latest transform survives: merging A and then B yields B, and A is dropped.
   */
  @Override
  public Value merge(Value previousTransform, Value currentTransform) {
    // the previous value is ignored
    return currentTransform;
  }

  /**
   * Single shared instance; the private constructor keeps it the only one.
   */
  private static final OverwriteCombiner instance = new OverwriteCombiner();
}
