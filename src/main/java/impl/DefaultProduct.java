/*
 * Product with no members, the one the factory test expects.
 */
package impl;

import product.Product;

public class DefaultProduct implements Product {
}
