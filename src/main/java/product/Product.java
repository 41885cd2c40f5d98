/*
 * Marker type with no members for what factories create.
 */
package product;

public interface Product {
}
