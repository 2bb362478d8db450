// Stand-in for Forge's ModList: scans each mod file (a class folder with META-INF/mods.toml) for annotations.
package net.minecraftforge.fml;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraftforge.forgespi.language.ModFileScanData;
import org.objectweb.asm.Type;

/**
 * Loads each class under a mods.toml root and records only class and field annotations, from
 * reflection; Forge reads class bytes with ASM and records method annotations too.
 */
public class ModList {
	private static final ModList INSTANCE = new ModList();
	private final List<ModFileScanData> allScanData = new ArrayList<>();

	private ModList() {
		try {
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
				Path root = Paths.get(modsToml.toURI()).getParent().getParent();
				ModFileScanData scanData = new ModFileScanData();
				for (Path classFile : Files.walk(root).filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList())) {
					Class<?> clazz = Class.forName(root.relativize(classFile).toString().replace(".class", "").replace('/', '.'), false, loader);
					for (Annotation annotation : clazz.getDeclaredAnnotations())
						scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), null));
					for (Field field : clazz.getDeclaredFields())
						for (Annotation annotation : field.getDeclaredAnnotations())
							scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(annotation.annotationType()), Type.getType(clazz), field.getName()));
				}
				allScanData.add(scanData);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public static ModList get() {
		return INSTANCE;
	}

	public List<ModFileScanData> getAllScanData() {
		return allScanData;
	}
}
