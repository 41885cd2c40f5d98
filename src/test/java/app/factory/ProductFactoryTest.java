/*
 * Checks that ProductFactory.createProduct gives a DefaultProduct and a separate instance on each
 * call.
 */
package app.factory;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import impl.DefaultProduct;
import product.Product;

public class ProductFactoryTest {

    @Test
    public void createsANewDefaultProductEachCall() {
        ProductFactory factory = new ProductFactory();
        Product product = factory.createProduct();
        assertTrue(product instanceof DefaultProduct);
        // A second call must not return the same object.
        assertNotSame(product, factory.createProduct());
    }
}
