/*
 * Sets the texture on the material's "texture" parameter; its two-argument form fits callbacks
 * that pair a material with a texture.
 */
package app.ar.scene

import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.Texture
import java.util.function.BiConsumer

internal object TextureSetter : BiConsumer<Material, Texture> {
    override fun accept(material: Material, texture: Texture) {
        material!!.setTexture("texture", texture)
    }
}
