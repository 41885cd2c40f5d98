/*
 * Base for factories whose subclasses choose which Product createProduct returns.
 */
package base;

import product.Product;

public abstract class BaseProductFactory {
    public abstract Product createProduct();
}
