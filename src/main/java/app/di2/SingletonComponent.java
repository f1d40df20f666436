package app.di2;

import com.google.common.collect.ImmutableMap;

import provider.ClassKeyMap;

public final class SingletonComponent extends AppComponent {

  public final ApplicationComponent parent;

  public final ModuleComponent module;

  public final SingletonComponent self;

  public SingletonComponent(ApplicationComponent parent, ModuleComponent module) {
    // self is assigned first and always refers to this instance.
    self = this;

    this.parent = parent;
    this.module = module;
  }

  public final ClassKeyMap getFeatureFlags() {
    // Each call builds a new map of 37 string keys, all mapped to true. The expected size matches
    // that count, and ImmutableMap.build throws IllegalArgumentException on a duplicate key, so
    // every added key must be unique.
    return new ClassKeyMap(
        ImmutableMap.<String, Boolean>builderWithExpectedSize(37)
            .put("sc.p", true)
            .put("vc.w", true)
            .put("Ac.F", true)
            .put("ge.a", true)
            .put("Ie.d", true)
            .put("hf.b", true)
            .put("jd.e", true)
            .put("nd.q", true)
            .put("rd.d", true)
            .put("ud.c", true)
            .put("ke.e", true)
            .put("zd.k", true)
            .put("Dd.h", true)
            .put("Ld.o", true)
            .put("Sd.l", true)
            .put("Wd.l", true)
            .put("Ie.l", true)
            .put("ae.e", true)
            .put("le.m", true)
            .put("pe.e", true)
            .put("qe.a", true)
            .put("xf.e", true)
            .put("Nd.f", true)
            .put("de.k", true)
            .put("te.k", true)
            .put("zf.g", true)
            .put("xe.H", true)
            .put("De.i", true)
            .put("Ee.h", true)
            .put("ge.b", true)
            .put("He.e", true)
            .put("Me.g", true)
            .put("Qe.f", true)
            .put("if.m", true)
            .put("jf.j", true)
            .put("of.p", true)
            .put("sf.p", true)
            .build());
  }
}
