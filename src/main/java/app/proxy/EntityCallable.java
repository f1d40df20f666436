/*
 * Runs one write on the BlockingStore held by a TransformingProvider. kind 0 inserts the entity
 * and every other kind updates it. Either branch returns the same entity instance it was given.
 */
package app.proxy;

import com.brightcove.player.store.IdentifiableEntity;

import java.util.concurrent.Callable;

import l5.BlockingStore;

public final class EntityCallable implements Callable {

    public final TransformingProvider owner;
    public final IdentifiableEntity entity;
    public final int kind;

    public EntityCallable(TransformingProvider entity, IdentifiableEntity storeEntity, int kind) {
        this.kind = kind;
        this.owner = entity;
        this.entity = storeEntity;
    }

    @Override
    public final Object call() {
        // Only 0 selects insert; any other value, including negatives, falls through to update.
        switch (this.kind) {
            case 0:;
                BlockingStore target = this.owner.delegate;
                IdentifiableEntity entity = this.entity;
                target.insert(entity);
                return entity;
            default:;
                BlockingStore delegateInstance = this.owner.delegate;
                IdentifiableEntity identifiableEntity = this.entity;
                delegateInstance.update(identifiableEntity);
                return identifiableEntity;
        }
    }
}
