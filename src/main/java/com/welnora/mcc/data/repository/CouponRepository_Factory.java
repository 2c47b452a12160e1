/*
 * Implements Dagger's Factory for CouponRepository, so a Dagger graph can request a
 * CouponRepository through get(); the class is final and carries Dagger's internal marker
 * annotations.
 */
package com.welnora.mcc.data.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * A {@link Factory} for the
 * {@link com.welnora.mcc.data.repository.CouponRepository} instance.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CouponRepository_Factory implements Factory<CouponRepository> {
  @Override
  public final CouponRepository get() {
    throw null;
  }
}
