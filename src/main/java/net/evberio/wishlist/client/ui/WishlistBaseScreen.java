package net.evberio.wishlist.client.ui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * Base Screen: 여기서 render(배경 처리)를 막아버립니다.
 */
abstract class WishlistBaseScreen extends class_437 {

    protected WishlistBaseScreen(class_2561 title) {
        super(title);
    }

    /**
     * 기존 renderBackground는 오버라이드해서 비워둡니다.
     */
    @Override
    public final void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // 기본 배경 렌더링 차단
    }

    /**
     * 자식 클래스가 실제 배경을 그릴 때 호출할 함수입니다.
     */
    protected final void renderScreenBackground(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Calls the superclass directly because the final override above draws nothing, so
        // subclasses get the default background only through this method.
        super.method_25420(graphics, mouseX, mouseY, partialTick);
    }
}
