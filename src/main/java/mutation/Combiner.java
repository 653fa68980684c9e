package mutation;

import common.FieldValue;

import proto.Value;

/** Computes and combines values when mutations are applied. */
public interface Combiner {
  /** Computes a result from the base value and the given field value. */
  Value apply(Value baseValue, FieldValue transformResult);

  /** Combines a previous transform result with the current one. */
  public Value merge(Value aggregatedTransformResult, Value thisTransformResult);
}
