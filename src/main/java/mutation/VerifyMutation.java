package mutation;

import common.FieldValue;

import model.MutableDocument;

import util.Asserts;

/** A mutation that may only be used in transactions; applying it directly fails. */
public final class VerifyMutation extends Mutation {

  public VerifyMutation(model.DocumentKey key, Precondition precondition) {
    super(key, precondition);
  }

  @Override
  public Document applyToLocalView(
      MutableDocument document, Document baseDoc, FieldValue localWriteTime) {
    // Always throws: this mutation only takes part in transaction checks and is never applied to a
    // document.
    throw Asserts.fail("VerifyMutation should only be used in Transactions.");
  }

  @Override
  public void applyToRemoteDocument(MutableDocument document, MutationResult result) {
    throw Asserts.fail("VerifyMutation should only be used in Transactions.");
  }

  @Override
  public Document getFieldMask() {
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    VerifyMutation that = (VerifyMutation) o;
    // There is no payload, so equality rests only on the base fields.
    return this.baseEquals(that);
  }

  @Override
  public int hashCode() {
    return baseHashCode();
  }

  @Override
  public String toString() {
    return "VerifyMutation{" + baseToString() + "}";
  }
}
