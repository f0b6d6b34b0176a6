/*
 * Holds two values of any types, possibly null, with value equality.
 */
package almero.connector.commons.util;

import java.util.Objects;

/**
 * Two values, such as a header's name and value.
 */
public final class Pair<L, R> {
  private final L left;
  private final R right;

  private Pair(L left, R right) {
    this.left = left;
    this.right = right;
  }

  public static <L, R> Pair<L, R> of(L left, R right) {
    return new Pair<>(left, right);
  }

  public L getLeft() {
    return left;
  }

  public R getRight() {
    return right;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Type arguments are not checked, so any two pairs with equal sides are equal.
    if (!(o instanceof Pair)) return false;
    Pair<?, ?> pair = (Pair<?, ?>) o;
    // Both sides use Objects.equals, so null sides compare equal, and hashCode below combines the
    // same two values to match.
    return Objects.equals(left, pair.left) && Objects.equals(right, pair.right);
  }

  @Override
  public int hashCode() {
    return Objects.hash(left, right);
  }

  @Override
  public String toString() {
    return "(" + left + ", " + right + ")";
  }
}
