package unnamed;

public final class ContentRenderer {
   public static final ContentRenderer INSTANCE = new ContentRenderer();

   /**
    * Bit 4 marks ctx as changed and bit 2 as unchanged; both are merged with the caller's bits.
    * When the composer allows skipping, only skipToGroupEnd runs.
    */
   public final void renderContent(RenderSpec ctx, Composer composer, int changed) {
      composer.startRestartGroup(1565826668);
      int dirty = (composer.changed(ctx) ? 4 : 2) | changed;
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         ListFactory.showContent((NullaryFunction)ctx.callback,
            (StyleSpec)ctx.style,
            AppUtils.rememberSharedState(1163527043, new SpecContent(1, ctx), composer),
            composer,
            384
         );
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block re-runs this method with the same ctx and changed bits.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new RestartLambda(this, ctx, changed, 5);
      }
   }
}
