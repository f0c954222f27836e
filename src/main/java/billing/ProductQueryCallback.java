package billing;

/**
 * Told when SdkFacade.queryUnownedProducts has the product details it asked for.
 */
public interface ProductQueryCallback {
    void onComplete();
}
