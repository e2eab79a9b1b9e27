// Stand-in for NeoForge 21.1's IConfigSpec: a spec that reads its values from a loaded file.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
	boolean isEmpty();

	void acceptConfig(CommentedConfig config);
}
