/*
 * Adds nothing to TrolleyStoreImpl except passing the repository to its constructor.
 */
package app.trolley.repository;

import app.trolley5.TrolleyRepository;

public class LocalTrolleyCrudUseCaseImpl extends TrolleyStoreImpl {

    public LocalTrolleyCrudUseCaseImpl(TrolleyRepository trolleyRepository) {
        super(trolleyRepository);
    }
}
