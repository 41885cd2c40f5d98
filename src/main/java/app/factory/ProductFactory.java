/*
 * Overrides the base factory so that each createProduct call returns a new DefaultProduct.
 */
package app.factory;

import base.BaseProductFactory;

import product.Product;

import impl.DefaultProduct;

public class ProductFactory extends BaseProductFactory {
    @Override
    public Product createProduct() {
        return new DefaultProduct();
    }
}
