package mutation;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.FieldValue;

import model.DocumentKey;
import model.MutableDocument;
import model.ObjectValue;

/** Represents a Set modification to the Document */
public final class SetMutation extends Mutation {

  private final ObjectValue value;

  public SetMutation(DocumentKey key, ObjectValue value, Precondition precondition) {
    this(key, value, precondition, new ArrayList<>());
  }

  public SetMutation(
      DocumentKey key,
      ObjectValue value,
      Precondition precondition,
      List fieldTransforms) {
    super(key, precondition, fieldTransforms);
    this.value = value;
  }

  @Override
  public Document applyToLocalView(
      MutableDocument document, Document baseDoc, FieldValue localWriteTime) {
    verifyKeyMatches(document);

    // If the precondition fails, the document is left untouched and the caller's base document is
    // returned.
    if (!getPrecondition().isValidFor(document)) {
      return baseDoc;
    }

    Map transformResults =
        localTransformResults(localWriteTime, document);

    // Clone so that writing transform results never alters the value held by this mutation, which
    // may be applied again.
    ObjectValue newData = this.value.clone();
    newData.setAll(transformResults);

    // Keeps the document's current version; only the remote apply moves it to the version from the
    // result.
    document.foundDocument(document.getVersion(), newData).setHasLocalMutations();
    // On success the outcome lives in the mutated document, so null is returned.
    return null;
  }

  @Override
  public void applyToRemoteDocument(MutableDocument document, MutationResult result) {
    verifyKeyMatches(document);

    // Remote sets just update and potentially modify the document.
    ObjectValue newData = this.value.clone();
    // Remote results replace any local estimates, and no precondition is checked here.
    newData.setAll(remoteTransformResults(document, result.getTransformResults()));
    document.foundDocument(result.getVersion(), newData).setHasCommittedMutations();
  }

  @Override
  public Document getFieldMask() {
    return null;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    SetMutation that = (SetMutation) o;
    return baseEquals(that)
        && this.value.equals(that.value)
        && getFieldTransforms().equals(that.getFieldTransforms());
  }

  @Override
  public int hashCode() {
    // Field transforms are left out of the hash; this stays consistent with equals, because equal
    // objects still hash alike.
    return baseHashCode() * 31 + value.hashCode();
  }

  public ObjectValue getValue() {
    return value;
  }

  @Override
  public String toString() {
    return "SetMutation{" + baseToString() + ", value=" + value + "}";
  }
}
